/*
 * A CORBA user exception with no data members, whose message begins with the repository id from
 * its helper.
 */
package com.beldatra.iview.corbahelpers.ModuleInterfacePackage;

public final class CrossInvokeException extends org.omg.CORBA.UserException
{

  public CrossInvokeException()
  {
    super(CrossInvokeExceptionHelper.id());
  }

  public CrossInvokeException(String it)
  {
    super(CrossInvokeExceptionHelper.id() + " " + it);
  }
}
