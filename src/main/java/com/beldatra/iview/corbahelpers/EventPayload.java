/*
 * Pair of string arrays, properties and values, marshalled in that order by EventPayloadHelper.
 * Both are null after the no-arg constructor.
 */
package com.beldatra.iview.corbahelpers;

public final class EventPayload implements org.omg.CORBA.portable.IDLEntity
{
    public String[] properties;
    public String[] values;

    public EventPayload()
    {
    }

    public EventPayload(
            String[] properties,
            String[] values
    )
    {
        this.properties = properties;
        this.values = values;
    }
} // class EventPayload
