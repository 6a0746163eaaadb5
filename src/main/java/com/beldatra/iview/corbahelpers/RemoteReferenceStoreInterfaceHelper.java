/*
 * Marshals RemoteReferenceStoreInterface object references and converts generic CORBA objects into
 * them, in the same way as the module helper. read takes a reference off the stream and narrows
 * it, and write puts it on unchanged. insert and extract apply these two to Any values after
 * checking the TypeCode against type().
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;

public class RemoteReferenceStoreInterfaceHelper {
	/**
	 * Interface TypeCode, built from id() on the first type() call and reused after that.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

	public static void insert(org.omg.CORBA.Any any, RemoteReferenceStoreInterface that) {
		any.type(type());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		RemoteReferenceStoreInterfaceHelper.write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static RemoteReferenceStoreInterface extract(org.omg.CORBA.Any any) {
		// Uses TypeCode equality, so an Any holding a reference to a different interface raises
		// BAD_TYPECODE.
		if (any.type().equal(type()))
			return RemoteReferenceStoreInterfaceHelper.read(any.create_input_stream());
		throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "RemoteReferenceStoreInterface");
		return _type;
	}

	public static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static String id() {
		return "IDL:com/beldatra/iview/corbahelpers/RemoteReferenceStoreInterface:1.0";
	}

	public static RemoteReferenceStoreInterface read(org.omg.CORBA.portable.InputStream in) {
		// Every decoded reference passes through narrow, so an incompatible object raises
		// BAD_PARAM here.
		return RemoteReferenceStoreInterfaceHelper.narrow(in.read_Object());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, RemoteReferenceStoreInterface value) {
		out.write_Object(value);
	}

	public static RemoteReferenceStoreInterface narrow(org.omg.CORBA.Object remoteReferenceStoreObj) throws BAD_PARAM {
		// Null stays null, and an object that already implements the interface is cast directly.
		if (remoteReferenceStoreObj == null)
			return null;
		else if (remoteReferenceStoreObj instanceof com.beldatra.iview.corbahelpers.RemoteReferenceStoreInterface)
			return (com.beldatra.iview.corbahelpers.RemoteReferenceStoreInterface) remoteReferenceStoreObj;
		else {
			// Any other object must report this repository id; the new stub then reuses its
			// delegate to forward calls.
			if (!remoteReferenceStoreObj._is_a(id()))
				throw new BAD_PARAM();
			com.beldatra.iview.corbahelpers._RemoteReferenceStoreInterfaceStub remoteReferenceStoreIntStub = new com.beldatra.iview.corbahelpers._RemoteReferenceStoreInterfaceStub();
			remoteReferenceStoreIntStub
					._set_delegate(((org.omg.CORBA.portable.ObjectImpl) remoteReferenceStoreObj)._get_delegate());
			return remoteReferenceStoreIntStub;
		}
	}

}
