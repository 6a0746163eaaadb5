/*
 * Client-side proxy for a security manager object that also answers the general module operations,
 * forwarding each call to a servant in this process or to a remote object. Every method runs the
 * same loop. When the target is local, it borrows the servant with _servant_preinvoke, calls the
 * operations interface directly and hands the servant back with _servant_postinvoke. Otherwise it
 * opens a request named after the operation, writes the arguments in order, invokes it and reads
 * the result from the reply. A RemarshalException repeats the loop, and a user exception from the
 * server becomes UNKNOWN, except CrossInvokeException in processCrossInvoke.
 */
package com.beldatra.iview.corbahelpers;

import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeException;
import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeExceptionHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl so every call goes through the ORB delegate attached to this reference;
 * implementing both interfaces lets one reference act as security manager and as plain module.
 */
public class _SecurityManagerInterfaceStub extends ObjectImpl implements SecurityManagerInterface, ModuleInterface {

  /**
   * Gets the name from a local servant or as an IDL string from the remote reply; the loop ends
   * only through a return or a thrown exception.
   */
  public String getModuleName() {
    OutputStream outputStream = null;
    InputStream inputStream = null;
    // The loop is the retry point: a null servant on the local path and a RemarshalException on
    // the remote path both fall through to another pass, which asks again whether the target is
    // local.
    while (true) {
      // Checked on every pass, since the answer decides between a direct Java call and a
      // marshalled request; a local target skips all marshalling.
      if (_is_local()) {
        ServantObject servantObject = _servant_preinvoke("getModuleName", _opsClass);
        // A null servant means no operation has been called yet, so trying again from the top
        // cannot run it twice.
        if (servantObject == null) continue;
        SecurityManagerInterfaceOperations operations = (SecurityManagerInterfaceOperations) servantObject.servant;
        try {
          return operations.getModuleName();
        } finally {
          // postinvoke must pair with each successful preinvoke, so it sits in finally and runs
          // even when the servant throws.
          _servant_postinvoke(servantObject);
        }
      } else {
        try {
          // The flag true asks for a reply, so _invoke blocks until the server answers; a
          // RemarshalException from here or from _invoke hits the empty catch and the request is
          // rebuilt on the next pass.
          outputStream = _request("getModuleName", true);
          inputStream = _invoke(outputStream);
          String __result = inputStream.read_string();
          return __result;
        } catch (RemarshalException __ex) {}
         catch (ApplicationException __ex) {
          // An ApplicationException carries the repository id of a user exception raised by the
          // server; this operation declares none, so the call ends in a system UNKNOWN whose
          // message is "Unexpected User Exception;" followed by that id.
          String __id = __ex.getId();
          throw new UNKNOWN("Unexpected User Exception;" + __id);
        }
         finally {
          // Runs on every exit from the remote branch, handing the reply stream back to the ORB
          // once the result has been read or the exception handled.
          _releaseReply(inputStream);
        }
      }
    }
  }
  /**
   * Sends one event to the security manager and returns nothing, but still waits for the reply.
   */
  public void processEvent(InternalEvent internalEvent) {
    OutputStream outputStream = null;
    InputStream inputStream = null;
    while (true) {
      if (_is_local()) {
        ServantObject servantObject = _servant_preinvoke("processEvent", _opsClass);
        if (servantObject == null) continue;
        SecurityManagerInterfaceOperations operations = (SecurityManagerInterfaceOperations) servantObject.servant;
        try {
          // The local path hands internalEvent to the servant directly, while the remote path
          // marshals a copy through InternalEventHelper. Changes the servant makes to the event are
          // therefore seen by the caller only in the local case.
          operations.processEvent(internalEvent);
          return;
        } finally {
          _servant_postinvoke(servantObject);
        }
      } else {
        try {
          outputStream = _request("processEvent", true);
          // The event is written through its helper, so the server receives the marshalled fields
          // of the structure rather than this Java object.
          InternalEventHelper.write(outputStream, internalEvent);
          // Even with no result to read, _invoke waits for the reply, so the call returns only
          // after the server has handled the event.
          inputStream = _invoke(outputStream);
          return;
        } catch (RemarshalException __ex) {}
         catch (ApplicationException __ex) {
          String __id = __ex.getId();
          throw new UNKNOWN("Unexpected User Exception;" + __id);
        }
         finally {
          _releaseReply(inputStream);
        }
      }
    }
  }
  /**
   * Calls a named method dynamically, with arguments and result wrapped as Any; it is the only
   * operation here that declares a user exception.
   */
  public Any processCrossInvoke(String methodName, String returnValueType, Any[] paramList) throws CrossInvokeException {
    OutputStream outputStream = null;
    InputStream inputStream = null;
    while (true) {
      if (_is_local()) {
        ServantObject servantObject = _servant_preinvoke("processCrossInvoke", _opsClass);
        if (servantObject == null) continue;
        SecurityManagerInterfaceOperations operations = (SecurityManagerInterfaceOperations) servantObject.servant;
        try {
          return operations.processCrossInvoke(methodName, returnValueType, paramList);
        } finally {
          _servant_postinvoke(servantObject);
        }
      } else {
        try {
          // Arguments go out in the order methodName, returnValueType, paramList, and the
          // receiving side reads them back in that same order.
          outputStream = _request("processCrossInvoke", true);
          outputStream.write_string(methodName);
          outputStream.write_string(returnValueType);
          // The whole Any array goes out as one sequence value through its helper, not one Any at
          // a time.
          UnboundedAnyHelper.write(outputStream, paramList);
          inputStream = _invoke(outputStream);
          // The result arrives as an Any, so the caller must extract it according to the type it
          // named in returnValueType.
          Any __result = inputStream.read_any();
          return __result;
        } catch (RemarshalException __ex) {}
         catch (ApplicationException __ex) {
          String __id = __ex.getId();
          // When the id matches CrossInvokeException, that exception is unmarshalled from the
          // reply and rethrown as the declared checked exception; any other id still becomes
          // UNKNOWN.
          if (__id.equals(CrossInvokeExceptionHelper.id())) {
            throw CrossInvokeExceptionHelper.read(__ex.getInputStream());
          }
          throw new UNKNOWN("Unexpected User Exception;" + __id);
        }
         finally {
          _releaseReply(inputStream);
        }
      }
    }
  }
  /**
   * Looks up a data share by name and returns a reference to it.
   */
  public DataShareInterface getRemoteDataShare(String name) {
    OutputStream outputStream = null;
    InputStream inputStream = null;
    while (true) {
      if (_is_local()) {
        ServantObject servantObject = _servant_preinvoke("getRemoteDataShare", _opsClass);
        if (servantObject == null) continue;
        SecurityManagerInterfaceOperations operations = (SecurityManagerInterfaceOperations) servantObject.servant;
        try {
          return operations.getRemoteDataShare(name);
        } finally {
          _servant_postinvoke(servantObject);
        }
      } else {
        try {
          outputStream = _request("getRemoteDataShare", true);
          outputStream.write_string(name);
          inputStream = _invoke(outputStream);
          // The helper reads an object reference from the reply; on the local path the servant's
          // own return value is passed back without this step.
          DataShareInterface __result = DataShareInterfaceHelper.read(inputStream);
          return __result;
        } catch (RemarshalException __ex) {}
         catch (ApplicationException __ex) {
          String __id = __ex.getId();
          throw new UNKNOWN("Unexpected User Exception;" + __id);
        }
         finally {
          _releaseReply(inputStream);
        }
      }
    }
  }
  /**
   * Takes no arguments and returns nothing, so the remote branch sends a request holding only the
   * operation name and returns once the reply arrives.
   */
  public void initialize() {
    OutputStream outputStream = null;
    InputStream inputStream = null;
    while (true) {
      if (_is_local()) {
        ServantObject servantObject = _servant_preinvoke("initialize", _opsClass);
        if (servantObject == null) continue;
        SecurityManagerInterfaceOperations operations = (SecurityManagerInterfaceOperations) servantObject.servant;
        try {
          operations.initialize();
          return;
        } finally {
          _servant_postinvoke(servantObject);
        }
      } else {
        try {
          outputStream = _request("initialize", true);
          inputStream = _invoke(outputStream);
          return;
        } catch (RemarshalException __ex) {}
         catch (ApplicationException __ex) {
          String __id = __ex.getId();
          throw new UNKNOWN("Unexpected User Exception;" + __id);
        }
         finally {
          _releaseReply(inputStream);
        }
      }
    }
  }
  /**
   * Same request shape as initialize; only the operation name differs, and the server dispatches
   * on that name.
   */
  public void reinitialize() {
    OutputStream outputStream = null;
    InputStream inputStream = null;
    while (true) {
      if (_is_local()) {
        ServantObject servantObject = _servant_preinvoke("reinitialize", _opsClass);
        if (servantObject == null) continue;
        SecurityManagerInterfaceOperations operations = (SecurityManagerInterfaceOperations) servantObject.servant;
        try {
          operations.reinitialize();
          return;
        } finally {
          _servant_postinvoke(servantObject);
        }
      } else {
        try {
          outputStream = _request("reinitialize", true);
          inputStream = _invoke(outputStream);
          return;
        } catch (RemarshalException __ex) {}
         catch (ApplicationException __ex) {
          String __id = __ex.getId();
          throw new UNKNOWN("Unexpected User Exception;" + __id);
        }
         finally {
          _releaseReply(inputStream);
        }
      }
    }
  }
  /**
   * Because the reply is awaited, a remote stop returns only after the server has run the
   * operation; a system exception from _invoke is not caught here and reaches the caller.
   */
  public void stop() {
    OutputStream outputStream = null;
    InputStream inputStream = null;
    while (true) {
      if (_is_local()) {
        ServantObject servantObject = _servant_preinvoke("stop", _opsClass);
        if (servantObject == null) continue;
        SecurityManagerInterfaceOperations operations = (SecurityManagerInterfaceOperations) servantObject.servant;
        try {
          operations.stop();
          return;
        } finally {
          _servant_postinvoke(servantObject);
        }
      } else {
        try {
          outputStream = _request("stop", true);
          inputStream = _invoke(outputStream);
          return;
        } catch (RemarshalException __ex) {}
         catch (ApplicationException __ex) {
          String __id = __ex.getId();
          throw new UNKNOWN("Unexpected User Exception;" + __id);
        }
         finally {
          _releaseReply(inputStream);
        }
      }
    }
  }
  /**
   * Reads the answer as an IDL boolean; a target that cannot be reached ends in a system exception
   * from _invoke, not in false.
   */
  public boolean isAlive() {
    OutputStream outputStream = null;
    InputStream inputStream = null;
    while (true) {
      if (_is_local()) {
        ServantObject servantObject = _servant_preinvoke("isAlive", _opsClass);
        if (servantObject == null) continue;
        SecurityManagerInterfaceOperations operations = (SecurityManagerInterfaceOperations) servantObject.servant;
        try {
          return operations.isAlive();
        } finally {
          _servant_postinvoke(servantObject);
        }
      } else {
        try {
          outputStream = _request("isAlive", true);
          inputStream = _invoke(outputStream);
          boolean __result = inputStream.read_boolean();
          return __result;
        } catch (RemarshalException __ex) {}
         catch (ApplicationException __ex) {
          String __id = __ex.getId();
          throw new UNKNOWN("Unexpected User Exception;" + __id);
        }
         finally {
          _releaseReply(inputStream);
        }
      }
    }
  }
  /**
   * lock and unlock are separate remote calls, and this stub keeps no record pairing them; each
   * sends only its operation name.
   */
  public void lock() {
    OutputStream outputStream = null;
    InputStream inputStream = null;
    while (true) {
      if (_is_local()) {
        ServantObject servantObject = _servant_preinvoke("lock", _opsClass);
        if (servantObject == null) continue;
        SecurityManagerInterfaceOperations operations = (SecurityManagerInterfaceOperations) servantObject.servant;
        try {
          operations.lock();
          return;
        } finally {
          _servant_postinvoke(servantObject);
        }
      } else {
        try {
          outputStream = _request("lock", true);
          inputStream = _invoke(outputStream);
          return;
        } catch (RemarshalException __ex) {}
         catch (ApplicationException __ex) {
          String __id = __ex.getId();
          throw new UNKNOWN("Unexpected User Exception;" + __id);
        }
         finally {
          _releaseReply(inputStream);
        }
      }
    }
  }
  public void unlock() {
    OutputStream outputStream = null;
    InputStream inputStream = null;
    while (true) {
      if (_is_local()) {
        ServantObject servantObject = _servant_preinvoke("unlock", _opsClass);
        if (servantObject == null) continue;
        SecurityManagerInterfaceOperations operations = (SecurityManagerInterfaceOperations) servantObject.servant;
        try {
          operations.unlock();
          return;
        } finally {
          _servant_postinvoke(servantObject);
        }
      } else {
        try {
          outputStream = _request("unlock", true);
          inputStream = _invoke(outputStream);
          return;
        } catch (RemarshalException __ex) {}
         catch (ApplicationException __ex) {
          String __id = __ex.getId();
          throw new UNKNOWN("Unexpected User Exception;" + __id);
        }
         finally {
          _releaseReply(inputStream);
        }
      }
    }
  }
  /**
   * Sends no arguments; any timer state lives in the servant, not in this stub.
   */
  public void restartIdleTimer() {
    OutputStream outputStream = null;
    InputStream inputStream = null;
    while (true) {
      if (_is_local()) {
        ServantObject servantObject = _servant_preinvoke("restartIdleTimer", _opsClass);
        if (servantObject == null) continue;
        SecurityManagerInterfaceOperations operations = (SecurityManagerInterfaceOperations) servantObject.servant;
        try {
          operations.restartIdleTimer();
          return;
        } finally {
          _servant_postinvoke(servantObject);
        }
      } else {
        try {
          outputStream = _request("restartIdleTimer", true);
          inputStream = _invoke(outputStream);
          return;
        } catch (RemarshalException __ex) {}
         catch (ApplicationException __ex) {
          String __id = __ex.getId();
          throw new UNKNOWN("Unexpected User Exception;" + __id);
        }
         finally {
          _releaseReply(inputStream);
        }
      }
    }
  }
  /**
   * Returns the remaining idle time as reported by the servant, with no conversion on either path.
   */
  public int getIdleTimeLeft() {
    OutputStream outputStream = null;
    InputStream inputStream = null;
    while (true) {
      if (_is_local()) {
        ServantObject servantObject = _servant_preinvoke("getIdleTimeLeft", _opsClass);
        if (servantObject == null) continue;
        SecurityManagerInterfaceOperations operations = (SecurityManagerInterfaceOperations) servantObject.servant;
        try {
          return operations.getIdleTimeLeft();
        } finally {
          _servant_postinvoke(servantObject);
        }
      } else {
        try {
          outputStream = _request("getIdleTimeLeft", true);
          inputStream = _invoke(outputStream);
          // IDL long is 32 bits and maps to Java int, which is why read_long fills an int here.
          int __result = inputStream.read_long();
          return __result;
        } catch (RemarshalException __ex) {}
         catch (ApplicationException __ex) {
          String __id = __ex.getId();
          throw new UNKNOWN("Unexpected User Exception;" + __id);
        }
         finally {
          _releaseReply(inputStream);
        }
      }
    }
  }
  /**
   * Passes an access mode string and a security information structure; nothing comes back beyond
   * the awaited reply.
   */
  public void securityFn(String accessMode, SecurityInformation secInfo) {
    OutputStream outputStream = null;
    InputStream inputStream = null;
    while (true) {
      if (_is_local()) {
        ServantObject servantObject = _servant_preinvoke("securityFn", _opsClass);
        if (servantObject == null) continue;
        SecurityManagerInterfaceOperations operations = (SecurityManagerInterfaceOperations) servantObject.servant;
        try {
          operations.securityFn(accessMode, secInfo);
          return;
        } finally {
          _servant_postinvoke(servantObject);
        }
      } else {
        try {
          outputStream = _request("securityFn", true);
          // The string goes first and the structure second through its helper, matching the
          // parameter order of the operation.
          outputStream.write_string(accessMode);
          SecurityInformationHelper.write(outputStream, secInfo);
          inputStream = _invoke(outputStream);
          return;
        } catch (RemarshalException __ex) {}
         catch (ApplicationException __ex) {
          String __id = __ex.getId();
          throw new UNKNOWN("Unexpected User Exception;" + __id);
        }
         finally {
          _releaseReply(inputStream);
        }
      }
    }
  }
  /**
   * Passed to every _servant_preinvoke call as the type the local servant must have; the cast that
   * follows each preinvoke depends on it.
   */
  public static final Class _opsClass = com.beldatra.iview.corbahelpers.SecurityManagerInterfaceOperations.class;
  /**
   * Repository ids of both interfaces this reference supports; the ORB compares against them when
   * checking or narrowing the reference's type.
   */
  public static final String[] _interfaces = { "IDL:com/beldatra/iview/corbahelpers/SecurityManagerInterface:1.0", "IDL:com/beldatra/iview/corbahelpers/ModuleInterface:1.0" };
  /**
   * Returns the static array itself, so every instance of this stub hands out the same array.
   */
  public String[] _ids() {
    return _interfaces;
  }
}
