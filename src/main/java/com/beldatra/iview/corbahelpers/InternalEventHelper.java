/*
 * Converts InternalEvent structs to and from CORBA streams and Any values, and describes them with
 * a struct TypeCode. insert marshals a value with write and reloads the Any from those bytes,
 * while extract checks the Any's TypeCode against type() before calling read. read, write and the
 * TypeCode member list all use the same field order: senderModuleId, eventId, payload.
 * EventPayloadHelper handles the payload field.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.BAD_TYPECODE;

public class InternalEventHelper
{
	/**
	 * Cached TypeCode, built on the first type() call and reused after that.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert(org.omg.CORBA.Any any, InternalEvent value)
	{
		any.type(type());
		org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
		write(output, value);
		// Reloads the Any from the marshalled bytes, so it holds the value in stream form under
		// this TypeCode.
		any.read_value(output.create_input_stream(), type());
	}

	public static InternalEvent extract(org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode equals this struct TypeCode is decoded; any other Any raises
		// BAD_TYPECODE.
		if (any.type().equal(type()))
			return read(any.create_input_stream()); 
		else
			throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
			org.omg.CORBA.TypeCode _tcOf_members = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			_members[0] = new org.omg.CORBA.StructMember("senderModuleId", _tcOf_members, null);
			_tcOf_members = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[1] = new org.omg.CORBA.StructMember("eventId", _tcOf_members, null);
			_tcOf_members = com.beldatra.iview.corbahelpers.EventPayloadHelper.type();
			_members[2] = new org.omg.CORBA.StructMember("payload", _tcOf_members, null);
			// The member order here must match the field order in read and write, because
			// TypeCode-driven decoding walks the members in this sequence.
			_type = _orb().create_struct_tc(id(), "InternalEvent", _members);
		}
		return _type;
	}

public static org.omg.CORBA.ORB _orb(){
	return org.omg.CORBA.ORB.init();
}

	public static String id()
	{
		return "IDL:com/beldatra/iview/corbahelpers/InternalEvent:1.0";
	}
	public static InternalEvent read(org.omg.CORBA.portable.InputStream _in)
	{
		InternalEvent _st = new InternalEvent();
		_st.senderModuleId = _in.read_string();
		_st.eventId = _in.read_long();
		_st.payload = com.beldatra.iview.corbahelpers.EventPayloadHelper.read(_in);
		return _st;
	}
	public static void write(org.omg.CORBA.portable.OutputStream _out, InternalEvent _s)
	{
		_out.write_string(_s.senderModuleId);
		_out.write_long(_s.eventId);
		com.beldatra.iview.corbahelpers.EventPayloadHelper.write(_out, _s.payload);
	}
}
