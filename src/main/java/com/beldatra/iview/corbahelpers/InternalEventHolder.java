/*
 * Wraps one InternalEvent in a mutable value field so it can be passed as an out or inout
 * argument; _read, _write and _type all delegate to InternalEventHelper.
 */
package com.beldatra.iview.corbahelpers;

public final class InternalEventHolder
	implements org.omg.CORBA.portable.Streamable
{
	public InternalEvent value;
	public InternalEventHolder()
	{
	}
	public InternalEventHolder(InternalEvent initialValue)
	{
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream _in)
	{
		value = InternalEventHelper.read(_in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		InternalEventHelper.write(_out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return InternalEventHelper.type();
	}
}
