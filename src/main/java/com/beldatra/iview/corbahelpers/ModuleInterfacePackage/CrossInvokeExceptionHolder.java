/*
 * Wraps a CrossInvokeException in a public field so it can be passed as a CORBA Streamable,
 * handing marshaling and the type code to the helper.
 */
package com.beldatra.iview.corbahelpers.ModuleInterfacePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CrossInvokeExceptionHolder implements Streamable
{

  public CrossInvokeException value;

  public CrossInvokeExceptionHolder()
  {
  }

  public CrossInvokeExceptionHolder(CrossInvokeException val)
  {
    value = val;
  }

  @Override
  public void _read(InputStream input)
  {
    // Replaces whatever value held before with a new exception read from the stream.
    value = CrossInvokeExceptionHelper.read(input);
  }

  @Override
  public void _write(OutputStream output)
  {
    CrossInvokeExceptionHelper.write(output, value);
  }

  @Override
  public TypeCode _type()
  {
    return CrossInvokeExceptionHelper.type();
  }
}
