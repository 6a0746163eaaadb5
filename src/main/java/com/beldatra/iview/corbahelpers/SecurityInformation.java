/*
 * Plain value struct carried over CORBA: item1 travels as a 32-bit IDL long and item2 as a
 * boolean, in that order.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.portable.IDLEntity;

public final class SecurityInformation implements IDLEntity {
	public int item1;
	public boolean item2;
	public SecurityInformation() {
	} // ctor
	public SecurityInformation(int item1, boolean item2) {
		this.item1 = item1;
		this.item2 = item2;
	} // ctor
} // class SecurityInformation
