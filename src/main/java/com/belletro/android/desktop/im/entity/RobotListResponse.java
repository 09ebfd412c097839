package com.belletro.android.desktop.im.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of robots with the total count.
 */
public class RobotListResponse implements Serializable {
    public List<RobotInfo> rows;
    public int totalCount;

    public List<RobotInfo> getRows() {
        return rows;
    }

    public void setRows(List<RobotInfo> rows) {
        this.rows = rows;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
