// Stand-in for DCloud uni-MP SDK: reply channel of a mini-program event; keeps the last reply.
package io.dcloud.feature.unimp;

public class DCUniMPJSCallback {
    private Object lastReply;

    public void invoke(Object data) {
        lastReply = data;
    }

    public Object getLastReply() {
        return lastReply;
    }
}
