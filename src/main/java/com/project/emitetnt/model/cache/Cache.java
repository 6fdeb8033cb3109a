/*
 * Single process-wide store that keeps loaded data between screens. It holds the catalog, three
 * finance document lists, business services, messages, unread counts, the emitent name and the
 * available services. getCache builds the one instance lazily with double-checked locking. clear
 * resets everything tied to the current emitent. It keeps the overall unread count unless asked
 * otherwise.
 */
package com.project.emitetnt.model.cache;

import com.project.emitetnt.model.business_reg.BusinessService;
import com.project.emitetnt.model.docs_list.Catalog;
import com.project.emitetnt.model.emitents.AvailableServices;
import com.project.emitetnt.model.finance.FinDocList;
import com.project.emitetnt.model.msg.MsgList;

import java.util.List;

/**
 * Кэщ
 */

public class Cache {
    private Catalog catalog;
    /**
     * One slot per finRep_divKind, valid values 0, 1 and 2.
     */
    private FinDocList[] finDocList = new FinDocList[3];
    private List<BusinessService> businessServiceList;
    private MsgList msgList;
    private int unreadMsgCount;
    private String emitentName;
    private AvailableServices availableServices;
    /**
     * Overall unread count, which survives clear(false).
     */
    private int allUnreadMsg = 0;

    private Cache() {
    }

    /**
     * volatile makes the double-checked lock in getCache publish a fully built instance to other
     * threads.
     */
    private static volatile Cache cache;

    /**
     * Checks once without the lock for speed and again inside it so that two racing threads build
     * only one instance.
     */
    public static Cache getCache() {
        if (cache == null) {
            synchronized (Cache.class) {
                if (cache == null) {
                    cache = new Cache();
                }
            }
        }
        return cache;
    }

    public Catalog getCatalog() {
        return catalog;
    }

    public void setCatalog(Catalog catalog) {
        this.catalog = catalog;
    }

    public FinDocList getFinDocList(int finRep_divKind) {
        // Out-of-range kinds return null, the same as an unfilled slot; for example, 3 or -1 gives
        // null.
        if ((finRep_divKind >= 0) && (finRep_divKind < 3)) {
            return finDocList[finRep_divKind];
        } else {
            return null;
        }
    }

    public void setFinDocList(FinDocList finDocList, int finRep_divKind) {
        // Out-of-range kinds are ignored without error, so nothing is stored.
        if ((finRep_divKind >= 0) && (finRep_divKind < 3)) {
            this.finDocList[finRep_divKind] = finDocList;
        }
    }

    public List<BusinessService> getBusinessServiceList() {
        return businessServiceList;
    }

    public void setBusinessServiceList(List<BusinessService> businessServiceList) {
        this.businessServiceList = businessServiceList;
    }

    public MsgList getMsgList() {
        return msgList;
    }

    public void setMsgList(MsgList msgList) {
        this.msgList = msgList;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public int getAllUnreadMsg() {
        return allUnreadMsg;
    }

    public void setAllUnreadMsg(int allUnreadMsg) {
        this.allUnreadMsg = allUnreadMsg;
    }

    /**
     * Passing true also resets allUnreadMsg; passing false keeps it, while every other field is
     * reset.
     */
    public void clear(boolean isAuthEmitentsPage) {
        catalog = null;
        // Replacing the array empties all three slots at once.
        finDocList = new FinDocList[3];
        businessServiceList = null;
        msgList = null;
        unreadMsgCount = 0;
        emitentName = null;
        availableServices = null;
        if (isAuthEmitentsPage) {
            allUnreadMsg = 0;
        }
    }

    public void clearCatalog() {
        catalog = null;
    }

    public void clearFinDocList() {
        // Resets only the three finance lists; other cached data stays.
        finDocList = new FinDocList[3];
    }

    public String getEmitentName() {
        return emitentName;
    }

    public void setEmitentName(String emitentName) {
        this.emitentName = emitentName;
    }

    public AvailableServices getAvailableServices() {
        return availableServices;
    }

    public void setAvailableServices(AvailableServices availableServices) {
        this.availableServices = availableServices;
    }
}
