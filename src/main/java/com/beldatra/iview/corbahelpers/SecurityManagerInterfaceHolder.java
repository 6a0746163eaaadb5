/*
 * Holder for passing a SecurityManagerInterface reference as an out or inout parameter; _read and
 * _write delegate to the helper, so a reference that is read back is already narrowed.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SecurityManagerInterfaceHolder 
	    implements Streamable
{
	public SecurityManagerInterface value;
	
	public SecurityManagerInterfaceHolder() { }
	
	public SecurityManagerInterfaceHolder(SecurityManagerInterface initial) {
		value = initial;
	} // ctor
	
	public void _read(InputStream i) {
		// A reference that fails the type check raises BAD_PARAM here instead of being stored.
		value = SecurityManagerInterfaceHelper.read(i);
	} // _read
	
	public void _write(OutputStream o) {
		SecurityManagerInterfaceHelper.write(o, value);
	} // _write
	
	public TypeCode _type() {
		return SecurityManagerInterfaceHelper.type();
	} // _type
	
} // class SecurityManagerInterfaceHolder
