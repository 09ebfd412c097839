// Stand-in for RongCloud's io.rong.imlib.model.MentionedInfo: who a message @-mentions.
package io.rong.imlib.model;

import java.util.List;

/**
 * Unlike RongCloud's MentionedInfo, which implements Parcelable, this stub cannot be parcelled.
 */
public class MentionedInfo {
    public enum MentionedType { NONE, ALL, PART }

    private MentionedType type;
    private List<String> mentionedUserIdList;

    public MentionedInfo(MentionedType type, List<String> mentionedUserIdList) {
        this.type = type;
        this.mentionedUserIdList = mentionedUserIdList;
    }

    public MentionedType getType() {
        return type;
    }

    public void setType(MentionedType type) {
        this.type = type;
    }

    public List<String> getMentionedUserIdList() {
        return mentionedUserIdList;
    }
}
