/*
 * Event record with a sender id string, an integer event id and an EventPayload. The no-arg
 * constructor leaves both references null and eventId at zero.
 */
package com.beldatra.iview.corbahelpers;

public final class InternalEvent implements org.omg.CORBA.portable.IDLEntity
{
    public String senderModuleId;
    public int eventId;
    public EventPayload payload;

    public InternalEvent()
    {
    }

    public InternalEvent(
            String senderModuleId,
            int eventId,
            EventPayload payload
    )
    {
        this.senderModuleId = senderModuleId;
        this.eventId = eventId;
        this.payload = payload;
    }
} // class InternalEvent
