/*
 * Mutable box for a listener reference where CORBA passes a value out or in-out. Reading and
 * writing go through DataChangeListenerInterfaceHelper, so the wire format matches it.
 */
package com.beldatra.iview.corbahelpers;

public final class DataChangeListenerInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set by a constructor or by _read.
     */
    public DataChangeListenerInterface value;

    public DataChangeListenerInterfaceHolder()
    {
    }

    public DataChangeListenerInterfaceHolder(DataChangeListenerInterface initial)
    {
        this.value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = DataChangeListenerInterfaceHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        DataChangeListenerInterfaceHelper.write(out, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return DataChangeListenerInterfaceHelper.type();
    }
} // class DataChangeListenerInterfaceHolder
