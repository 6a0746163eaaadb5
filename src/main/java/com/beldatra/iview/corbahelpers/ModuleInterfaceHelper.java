/*
 * Marshals ModuleInterface object references and converts generic CORBA objects into them. read
 * decodes a reference and passes it through narrow, and write puts the reference on the stream
 * unchanged. insert and extract wrap these two for Any values after a TypeCode check. type()
 * builds an interface TypeCode from id() once and caches it.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;

public class ModuleInterfaceHelper
{
private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, ModuleInterface that)
  {
    any.type(type());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    ModuleInterfaceHelper.write(out, that);
    any.read_value(out.create_input_stream (), type ());
  }

  public static ModuleInterface extract (org.omg.CORBA.Any any)
  {
    if (any.type().equal(type()))
      return ModuleInterfaceHelper.read(any.create_input_stream());
    throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
  }

  public static org.omg.CORBA.TypeCode type ()
  {
     if (_type == null)
       _type = _orb().create_interface_tc(id(), "ModuleInterface");
     return _type;
  }
public static org.omg.CORBA.ORB _orb(){
	// ORB.init() with no arguments returns the singleton ORB, which is enough for creating
	// TypeCodes.
	return org.omg.CORBA.ORB.init();
}
  public static String id ()
  {
    return "IDL:com/beldatra/iview/corbahelpers/ModuleInterface:1.0";
  }

  public static ModuleInterface read (org.omg.CORBA.portable.InputStream in)
  {
    // Decoding always goes through narrow, so a foreign reference becomes a stub and an
    // incompatible one raises BAD_PARAM.
    return ModuleInterfaceHelper.narrow(in.read_Object( ));
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, ModuleInterface value)
  {
    out.write_Object(value);
  }

  public static ModuleInterface narrow (org.omg.CORBA.Object moduleObj) throws BAD_PARAM
  {
    // A null reference comes back as null, and a local object that already implements the
    // interface is returned as it is, with no remote check.
    if (moduleObj == null)
      return null;
    else if (moduleObj instanceof com.beldatra.iview.corbahelpers.ModuleInterface)
      return (com.beldatra.iview.corbahelpers.ModuleInterface)moduleObj;
    else
    {
      // _is_a may ask the remote object whether it supports this repository id before any stub is
      // created.
      if (!moduleObj._is_a (id ()))
        throw new BAD_PARAM ();
      com.beldatra.iview.corbahelpers._ModuleInterfaceStub moduleIntStub = new com.beldatra.iview.corbahelpers._ModuleInterfaceStub ();
      // The new stub takes over the original reference's delegate, so its calls go through the
      // same ORB delegate as the source object.
      moduleIntStub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) moduleObj)._get_delegate ());
      return moduleIntStub;
    }
  }

}
