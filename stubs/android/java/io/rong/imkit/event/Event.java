// Stand-in for RongCloud's io.rong.imkit.event.Event: kit events (only the refresh event type is named by the app).
package io.rong.imkit.event;

public class Event {
    public static class RefreshEvent {
    }
}
