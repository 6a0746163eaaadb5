/*
 * Converts SecurityInformation to and from CORBA streams and Any values, and builds its struct
 * TypeCode once on first use. read and write fix the wire layout, item1 then item2. insert and
 * extract reuse those two methods, so every path agrees on that order.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class SecurityInformationHelper {
	
	private static TypeCode typeCode = null;
	
	/**
	 * Marshals the struct into a stream created by the Any, then loads those bytes back as the
	 * Any's value under the struct TypeCode.
	 */
	public static void insert(Any a, SecurityInformation s) {
		a.type(type());
		OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}
	
	public static SecurityInformation extract(Any a) {
		// Rejects an Any holding any other type, e.g. a plain long, before a single byte is read.
		if (!a.type().equal(type())) {
			throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
		}
		InputStream in = a.create_input_stream();
		return read(in);
	}
	
	public static TypeCode type() {
		if (typeCode == null) {
			// Members are listed in the same order that read and write use; changing one of the
			// three without the others would break decoding.
			StructMember members[] = new StructMember[2];
			TypeCode __item1TypeCode = _orb().get_primitive_tc(TCKind.tk_long);
			members[0] = new StructMember("item1", __item1TypeCode, null);
			TypeCode __item2TypeCode = _orb().get_primitive_tc(TCKind.tk_boolean);
			members[1] = new StructMember("item2", __item2TypeCode, null);
			typeCode = _orb().create_struct_tc(
					SecurityInformationHelper.id(), "SecurityInformation", members);
		}
		return typeCode;
	}
	
	public static ORB _orb() {
		// ORB.init() with no arguments returns the singleton ORB, which is enough for creating
		// TypeCodes.
		return ORB.init();
	}
	
	public static String id() {
		return "IDL:com/beldatra/iview/corbahelpers/SecurityInformation:1.0";
	}
	
	public static SecurityInformation read(InputStream in) {
		SecurityInformation t = new SecurityInformation();
		t.item1 = in.read_long();
		t.item2 = in.read_boolean();
		return t;
	} // read
	
	public static void write(OutputStream out, SecurityInformation t) {
		out.write_long(t.item1);
		out.write_boolean(t.item2);
	} // write
} // class SecurityInformationHelper
