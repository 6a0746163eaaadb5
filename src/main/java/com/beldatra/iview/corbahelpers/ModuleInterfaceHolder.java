/*
 * Carries a ModuleInterface reference in a public value field for out and inout parameters, null
 * until set. Streaming and the TypeCode come from ModuleInterfaceHelper, so _read replaces value
 * with a narrowed reference.
 */
package com.beldatra.iview.corbahelpers;

public final class ModuleInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
  public ModuleInterface value = null;

  public ModuleInterfaceHolder ()
  {
  }

  public ModuleInterfaceHolder (ModuleInterface initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ModuleInterfaceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ModuleInterfaceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ModuleInterfaceHelper.type ();
  }

}
