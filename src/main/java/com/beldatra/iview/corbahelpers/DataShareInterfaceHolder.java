/*
 * Mutable box for a data-share reference used as an out or in-out argument. All reading, writing
 * and typecode work is delegated to DataShareInterfaceHelper.
 */
package com.beldatra.iview.corbahelpers;

public final class DataShareInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
    public DataShareInterface value;

    public DataShareInterfaceHolder()
    {
    }

    public DataShareInterfaceHolder(DataShareInterface initial)
    {
        this.value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = DataShareInterfaceHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        DataShareInterfaceHelper.write(out, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return DataShareInterfaceHelper.type();
    }
} // class DataShareInterfaceHolder
