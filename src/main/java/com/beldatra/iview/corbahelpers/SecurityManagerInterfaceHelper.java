/*
 * Marshals SecurityManagerInterface references and turns generic CORBA objects into typed ones.
 * read decodes a reference and narrows it, and write sends it as a plain object reference. insert
 * and extract wrap the same calls for Any values under an interface TypeCode built lazily.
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

public class SecurityManagerInterfaceHelper {
	
	private static TypeCode typeCode = null;
	
	public static void insert(Any a, SecurityManagerInterface s) {
		a.type(type());
		OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}
	
	public static SecurityManagerInterface extract(Any a) {
		// Only an Any whose TypeCode equals this interface's TypeCode is accepted.
		if (!a.type().equal(type())) {
			throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
		}
		InputStream in = a.create_input_stream();
		return read(in);
	}
	
	public static TypeCode type() {
		if (typeCode == null) {
			// An interface TypeCode carries only the repository id and name, with no members.
			typeCode = _orb().create_interface_tc(id(), "SecurityManagerInterface");
		}
		return typeCode;
	}
	
	public static ORB _orb() {
		return ORB.init();
	}
	
	public static String id() {
		return "IDL:com/beldatra/iview/corbahelpers/SecurityManagerInterface:1.0";
	}
	
	public static SecurityManagerInterface read(InputStream in) {
		return SecurityManagerInterfaceHelper.narrow(in.read_Object());
	}
	
	public static void write(OutputStream out, SecurityManagerInterface s) {
		out.write_Object(s);
	}
	
	/**
	 * Checks run cheapest first: null passes through and a local instance is simply cast. Only
	 * otherwise is _is_a asked, which for a remote object may contact the server. A match gets a
	 * new stub sharing the original's delegate, so both address the same object; anything else
	 * raises BAD_PARAM.
	 */
	public static SecurityManagerInterface narrow(org.omg.CORBA.Object s) throws BAD_PARAM {
		if (s == null)
			return null;
		else if (s instanceof SecurityManagerInterface)
			return (SecurityManagerInterface) s;
		else if (s._is_a(id())) {
			_SecurityManagerInterfaceStub stub = new _SecurityManagerInterfaceStub();
			stub._set_delegate(((ObjectImpl) s)._get_delegate());
			return stub;
		} else throw new BAD_PARAM();
	}
}
