/*
 * Converts CrossInvokeException to and from CORBA streams and Any values, and supplies its type
 * code and repository id. On the wire the exception is just its repository id string: write emits
 * it and read consumes it. insert and extract both go through these stream methods and check
 * against the cached type code from type().
 */
package com.beldatra.iview.corbahelpers.ModuleInterfacePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class CrossInvokeExceptionHelper
{
  private static TypeCode typeCode = null;

  public static void insert(Any any, CrossInvokeException val)
  {
    any.type(type());
    OutputStream out = any.create_output_stream();
    write(out, val);
    // Feeds the bytes just written back into the Any, so it holds the encoded value under the
    // exception type code.
    any.read_value(out.create_input_stream(), type());
  }

  public static CrossInvokeException extract(Any any)
  {
    // Rejects an Any holding any other type before anything is read from its stream.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    // Built on the first call and reused after that; the member array is empty because the
    // exception carries no fields.
    if (typeCode == null)
    {
      StructMember members[] = new StructMember[0];
      typeCode = _orb().create_exception_tc(CrossInvokeExceptionHelper.id(), "CrossInvokeException", members);
    }
    return typeCode;
  }

  public static ORB _orb()
  {
    return ORB.init();
  }

  public static String id()
  {
    return "IDL:com/beldatra/iview/corbahelpers/ModuleInterface/CrossInvokeException:1.0";
  }

  public static CrossInvokeException read(InputStream in)
  {
    CrossInvokeException new_one;
    // Skip the repository id; the exception has no members.
    in.read_string();
    new_one = new CrossInvokeException();
    return new_one;
  }

  public static void write(OutputStream out, CrossInvokeException s)
  {
    // The argument's contents are not encoded, so read() always returns an exception built with
    // the no-argument constructor.
    out.write_string(id());
  }
}
