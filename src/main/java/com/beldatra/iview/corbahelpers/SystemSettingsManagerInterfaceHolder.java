/*
 * Holder for passing a SystemSettingsManagerInterface reference as an out or inout parameter;
 * every stream operation and the TypeCode come from the helper.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SystemSettingsManagerInterfaceHolder 
	    implements Streamable
{
	public SystemSettingsManagerInterface value;
	public SystemSettingsManagerInterfaceHolder() { }
	public SystemSettingsManagerInterfaceHolder(SystemSettingsManagerInterface initial) {
		value = initial;
	} // ctor
	public void _read(InputStream i) {
		// Stores the narrowed reference, so a reference of the wrong type raises BAD_PARAM here
		// rather than being kept.
		value = SystemSettingsManagerInterfaceHelper.read(i);
	} // _read
	public void _write(OutputStream o) {
		SystemSettingsManagerInterfaceHelper.write(o, value);
	} // _write
	public TypeCode _type() {
		return SystemSettingsManagerInterfaceHelper.type();
	} // _type
} // class SystemSettingsManagerInterfaceHolder
