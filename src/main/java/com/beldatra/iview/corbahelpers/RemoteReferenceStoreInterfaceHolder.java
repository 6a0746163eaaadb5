/*
 * Holds one RemoteReferenceStoreInterface reference, null until set, for out and inout parameters.
 * _read replaces value with the narrowed reference from the stream, _write marshals the current
 * value, and _type reports the helper's interface TypeCode.
 */
package com.beldatra.iview.corbahelpers;

public final class RemoteReferenceStoreInterfaceHolder implements org.omg.CORBA.portable.Streamable {
	public RemoteReferenceStoreInterface value = null;

	public RemoteReferenceStoreInterfaceHolder() {
	}

	public RemoteReferenceStoreInterfaceHolder(RemoteReferenceStoreInterface initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = RemoteReferenceStoreInterfaceHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		RemoteReferenceStoreInterfaceHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return RemoteReferenceStoreInterfaceHelper.type();
	}

}
