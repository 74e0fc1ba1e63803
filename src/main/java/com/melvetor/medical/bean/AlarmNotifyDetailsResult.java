/*
 * Plain holder for an alarm notification's handling details: int ids, a handler type and handle
 * status, allocation time and name as strings, names, and a flag for whether the event can be
 * handled. There is no logic; unset ints read as 0 and the flag reads as false.
 */
package com.melvetor.medical.bean;

public class AlarmNotifyDetailsResult {

    private int id;
    private int handlerType;
    private int handleStatus;
    private int serviceItemId;
    /**
     * Kept as a string; nothing here parses or formats it.
     */
    private String allocateTime;
    private String allocateName;
    private String name;
    private String serviceItemName;
    // 是否可对事件进行处理
    private boolean canHanle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public int getServiceItemId() {
        return serviceItemId;
    }

    public void setServiceItemId(int serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public String getAllocateTime() {
        return allocateTime;
    }

    public void setAllocateTime(String allocateTime) {
        this.allocateTime = allocateTime;
    }

    public String getAllocateName() {
        return allocateName;
    }

    public void setAllocateName(String allocateName) {
        this.allocateName = allocateName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

	/**
	 * Boolean accessor pair for canHanle, using the is-prefix getter form; the spelling matches
	 * the field.
	 */
	public boolean isCanHanle() {
		return canHanle;
	}

	public void setCanHanle(boolean canHanle) {
		this.canHanle = canHanle;
	}
}
