// Stand-in for RongCloud's io.rong.imkit.model.GroupNotificationMessageData: the JSON data of a group notification.
package io.rong.imkit.model;

import java.util.List;

public class GroupNotificationMessageData {
    private List<String> targetUserIds;
    private String targetGroupName;
    private String groupPortraitUri;

    public List<String> getTargetUserIds() {
        return targetUserIds;
    }

    public String getTargetGroupName() {
        return targetGroupName;
    }

    public String getGroupPortraitUri() {
        return groupPortraitUri;
    }
}
