/*
 * Mutable box carrying one EventPayload as an out or in-out argument. Reading, writing and the
 * typecode all come from EventPayloadHelper, so the holder follows its field order.
 */
package com.beldatra.iview.corbahelpers;

public final class EventPayloadHolder implements org.omg.CORBA.portable.Streamable
{
    public EventPayload value;

    public EventPayloadHolder()
    {
    }

    public EventPayloadHolder(EventPayload initial)
    {
        this.value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value =EventPayloadHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        EventPayloadHelper.write(out, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return EventPayloadHelper.type();
    }
} // class EventPayloadHolder
