/*
 * Mutable holder for a TopoDataShareInterface reference, used for out and inout parameters; its
 * _read, _write and _type calls go to TopoDataShareInterfaceHelper.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class TopoDataShareInterfaceHolder
    implements Streamable
{
    /**
     * Null until it is set or filled by _read.
     */
    public TopoDataShareInterface value;
    public TopoDataShareInterfaceHolder()
    {
    }

    public TopoDataShareInterfaceHolder(TopoDataShareInterface value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = TopoDataShareInterfaceHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        TopoDataShareInterfaceHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return TopoDataShareInterfaceHelper.type();
    }

}  // class TopoDataShareInterfaceHolder
