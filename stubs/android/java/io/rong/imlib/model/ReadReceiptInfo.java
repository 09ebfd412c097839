// Stand-in for RongCloud's io.rong.imlib.model.ReadReceiptInfo: group members who have read a message (user id -> read time).
package io.rong.imlib.model;

import java.util.HashMap;

public class ReadReceiptInfo {
    private final HashMap<String, Long> respondUserIdList = new HashMap<>();

    public HashMap<String, Long> getRespondUserIdList() {
        return respondUserIdList;
    }
}
