/*
 * Mutable holder for a TopoManagerInterface reference, used for out and inout parameters; all of
 * its marshalling goes through TopoManagerInterfaceHelper.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class TopoManagerInterfaceHolder
    implements Streamable
{
    /**
     * Null until assigned or filled by _read.
     */
    public TopoManagerInterface value;
    public TopoManagerInterfaceHolder()
    {
    }

    public TopoManagerInterfaceHolder(TopoManagerInterface value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = TopoManagerInterfaceHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        TopoManagerInterfaceHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return TopoManagerInterfaceHelper.type();
    }

}  // class TopoManagerInterfaceHolder
