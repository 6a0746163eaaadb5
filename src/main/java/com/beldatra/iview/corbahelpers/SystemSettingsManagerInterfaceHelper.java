/*
 * Marshals SystemSettingsManagerInterface references and turns generic CORBA objects into typed
 * ones. read narrows whatever reference it decodes, and write sends the reference as a plain
 * object. insert and extract route through those two methods for Any values under an interface
 * TypeCode created on first use.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public class SystemSettingsManagerInterfaceHelper {
	
	private static TypeCode typeCode = null;
	
	public static void insert(Any a, SystemSettingsManagerInterface s) {
		a.type(type());
		OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}
	
	public static SystemSettingsManagerInterface extract(Any a) {
		// An Any whose TypeCode differs, e.g. one holding a SecurityManagerInterface, is rejected
		// before anything is read.
		if (!a.type().equal(type())) {
			throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
		}
		InputStream in = a.create_input_stream();
		return read(in);
	}
	
	public static TypeCode type() {
		if (typeCode == null) {
			typeCode = _orb().create_interface_tc(id(), "SystemSettingsManagerInterface");
		}
		return typeCode;
	}
	
	public static ORB _orb() {
		return ORB.init();
	}
	
	public static String id() {
		return "IDL:com/beldatra/iview/corbahelpers/SystemSettingsManagerInterface:1.0";
	}
	
	public static SystemSettingsManagerInterface read(InputStream in) {
		return SystemSettingsManagerInterfaceHelper.narrow(in.read_Object());
	}
	
	public static void write(OutputStream out, SystemSettingsManagerInterface s) {
		out.write_Object(s);
	}
	
	/**
	 * Null is returned as null and a local instance is cast directly. Any other object is asked
	 * _is_a, which for a remote object may call the server. On a match the new stub takes over the
	 * original's delegate and so addresses the same object; otherwise the result is BAD_PARAM.
	 */
	public static SystemSettingsManagerInterface narrow(org.omg.CORBA.Object s) throws BAD_PARAM {
		if (s == null)
			return null;
		else if (s instanceof SystemSettingsManagerInterface)
			return (SystemSettingsManagerInterface) s;
		else if (s._is_a(id())) {
			_SystemSettingsManagerInterfaceStub stub = new _SystemSettingsManagerInterfaceStub();
			stub._set_delegate(((ObjectImpl) s)._get_delegate());
			return stub;
		} else throw new BAD_PARAM();
	}
}
