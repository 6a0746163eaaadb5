/*
 * Holder that gives SecurityInformation out and inout parameter semantics: the ORB fills or reads
 * value through the helper's stream methods.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SecurityInformationHolder implements Streamable {
	public SecurityInformation value;
	public SecurityInformationHolder() {
	} // ctor
	public SecurityInformationHolder( SecurityInformation _arg ) {
		value = _arg;
	} // ctor
	public void _read( InputStream i ) {
		// Replaces value with a newly built struct; an earlier object is not updated in place.
		value = SecurityInformationHelper.read( i );
	} // read
	/**
	 * value must be non-null here, because the helper reads its fields directly.
	 */
	public void _write( OutputStream o ) {
		SecurityInformationHelper.write( o, value );
	} // _write
	public TypeCode _type() {
		return SecurityInformationHelper.type();
	} // _type
} // class SecurityInformationHolder
