/*
 * Tests the generated marshalling code on its own: each Helper's insert and extract through an
 * Any, each Holder's _write and _read through a client ORB stream, and the failure cases. Structs,
 * sequences, the CrossInvokeException and module references are covered; references come from
 * remoteModule, so a value read back must still be a working reference that answers getModuleName.
 * The failure tests feed wrong input: an Any holding a long to every extract, a data-share
 * reference to narrow for other interfaces, and a sequence length with its top bit set to the
 * sequence readers.
 */
package com.beldatra.iview.corbahelpers;

import static org.junit.jupiter.api.Assertions.*;

import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeException;
import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeExceptionHelper;
import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeExceptionHolder;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

class MarshallingTest extends OrbTestBase
{
    /**
     * Shared arrays; the checks compare them by content with assertArrayEquals.
     */
    static final String[] PROPERTIES = { "a", "b" };
    static final String[] VALUES = { "1", "2" };

    @Test
    void everyHelperRoundTripsThroughAnAny() throws Exception
    {
        // One Any is reused for every type; each insert replaces its previous value and type code.
        Any any = client.create_any();
        InternalEventHelper.insert(any, new InternalEvent("s", 4, new EventPayload(PROPERTIES, VALUES)));
        InternalEvent event = InternalEventHelper.extract(any);
        assertEquals("s", event.senderModuleId);
        assertEquals(4, event.eventId);
        assertArrayEquals(VALUES, event.payload.values);

        EventPayloadHelper.insert(any, new EventPayload(PROPERTIES, VALUES));
        assertArrayEquals(PROPERTIES, EventPayloadHelper.extract(any).properties);

        DataChangeNotificationHelper.insert(any, new DataChangeNotification(true, 8, PROPERTIES, VALUES));
        DataChangeNotification notification = DataChangeNotificationHelper.extract(any);
        assertTrue(notification.hasData);
        assertEquals(8, notification.type);
        assertArrayEquals(VALUES, notification.values);

        SecurityInformationHelper.insert(any, new SecurityInformation(-3, true));
        SecurityInformation si = SecurityInformationHelper.extract(any);
        assertEquals(-3, si.item1);
        assertTrue(si.item2);

        UnboundedStringHelper.insert(any, PROPERTIES);
        assertArrayEquals(PROPERTIES, UnboundedStringHelper.extract(any));

        Any element = client.create_any();
        element.insert_string("inner");
        // The same element Any appears twice in the sequence, and the second extracted element
        // must still hold the string.
        UnboundedAnyHelper.insert(any, new Any[] { element, element });
        Any[] anys = UnboundedAnyHelper.extract(any);
        assertEquals(2, anys.length);
        assertEquals("inner", anys[1].extract_string());

        // notification is the struct already extracted above, so this also shows an extracted
        // value can be inserted again.
        UnboundedDataChangeNotificationHelper.insert(any, new DataChangeNotification[] { notification, notification });
        DataChangeNotification[] notifications = UnboundedDataChangeNotificationHelper.extract(any);
        assertEquals(2, notifications.length);
        assertArrayEquals(PROPERTIES, notifications[1].properties);

        ModuleInterface module = remoteModule();
        UnboundedModuleHelper.insert(any, new ModuleInterface[] { module });
        assertEquals("recording-module", UnboundedModuleHelper.extract(any)[0].getModuleName());

        CrossInvokeExceptionHelper.insert(any, new CrossInvokeException("x"));
        assertNotNull(CrossInvokeExceptionHelper.extract(any));

        // A single object reference goes through the Any as well as a sequence of them, and the
        // extracted stub must still reach the server servant.
        ModuleInterfaceHelper.insert(any, module);
        assertEquals("recording-module", ModuleInterfaceHelper.extract(any).getModuleName());
    }

    /**
     * Writes one holder into a fresh output stream and reads those same bytes into a second, empty
     * holder, which is returned so the caller can check its value. A difference between the order
     * a type is written and read shows up here as a wrong or failing value.
     */
    static <T extends Streamable> T roundTrip(T written, T read)
    {
        OutputStream out = client.create_output_stream();
        written._write(out);
        read._read(out.create_input_stream());
        return read;
    }

    @Test
    void holdersWriteAndReadTheirValues() throws Exception
    {
        EventPayload payload = roundTrip(new EventPayloadHolder(new EventPayload(PROPERTIES, VALUES)),
                new EventPayloadHolder()).value;
        assertArrayEquals(PROPERTIES, payload.properties);
        assertArrayEquals(VALUES, payload.values);
        assertEquals(9, roundTrip(new SecurityInformationHolder(new SecurityInformation(9, false)),
                new SecurityInformationHolder()).value.item1);

        assertArrayEquals(VALUES, roundTrip(new UnboundedStringHolder(VALUES), new UnboundedStringHolder()).value);
        DataChangeNotification[] notifications = roundTrip(new UnboundedDataChangeNotificationHolder(
                new DataChangeNotification[] { new DataChangeNotification(true, 2, PROPERTIES, VALUES) }),
                new UnboundedDataChangeNotificationHolder()).value;
        assertEquals(2, notifications[0].type);

        // The exception holder is written with a no-argument exception, and only a non-null value
        // is required on read.
        assertNotNull(roundTrip(new CrossInvokeExceptionHolder(new CrossInvokeException()),
                new CrossInvokeExceptionHolder()).value);

        ModuleInterface module = remoteModule();
        assertEquals("recording-module",
                roundTrip(new ModuleInterfaceHolder(module), new ModuleInterfaceHolder()).value.getModuleName());
        // A one-element reference sequence must read back with length 1.
        assertEquals(1, roundTrip(new UnboundedModuleHolder(new ModuleInterface[] { module }),
                new UnboundedModuleHolder()).value.length);
    }

    @Test
    void extractOfAnotherTypeThrowsBadTypecode()
    {
        Any any = client.create_any();
        // A long is the wrong type for every helper in the list, so each extract must refuse it
        // with BAD_TYPECODE instead of reading it as another type.
        any.insert_long(1);
        List<Consumer<Any>> extracts = List.of(InternalEventHelper::extract, EventPayloadHelper::extract,
                DataChangeNotificationHelper::extract, SecurityInformationHelper::extract,
                UnboundedStringHelper::extract, UnboundedAnyHelper::extract,
                UnboundedDataChangeNotificationHelper::extract, UnboundedModuleHelper::extract,
                CrossInvokeExceptionHelper::extract, ModuleInterfaceHelper::extract,
                DataShareInterfaceHelper::extract, DataChangeListenerInterfaceHelper::extract,
                RemoteReferenceStoreInterfaceHelper::extract, SecurityManagerInterfaceHelper::extract,
                SystemSettingsManagerInterfaceHelper::extract, TopoDataShareInterfaceHelper::extract,
                TopoManagerInterfaceHelper::extract);
        for (Consumer<Any> extract : extracts)
            assertThrows(BAD_TYPECODE.class, () -> extract.accept(any));
    }

    @Test
    void narrowOfAnotherInterfaceThrowsBadParam() throws Exception
    {
        // A reference to a DataShareInterface servant; narrowing it to any interface that servant
        // does not implement must fail with BAD_PARAM.
        org.omg.CORBA.Object share = remote(new DataShareInterfacePOATie(new ListenerShare()));
        assertThrows(BAD_PARAM.class, () -> ModuleInterfaceHelper.narrow(share));
        assertThrows(BAD_PARAM.class, () -> SecurityManagerInterfaceHelper.narrow(share));
        assertThrows(BAD_PARAM.class, () -> TopoDataShareInterfaceHelper.narrow(share));
        assertThrows(BAD_PARAM.class, () -> DataChangeListenerInterfaceHelper.narrow(share));
        // narrow of null returns null instead of throwing.
        assertNull(ModuleInterfaceHelper.narrow(null));
        assertNull(DataShareInterfaceHelper.narrow(null));
    }

    @Test
    void negativeSequenceLengthThrowsMarshal()
    {
        List<Consumer<InputStream>> reads = List.of(UnboundedStringHelper::read, UnboundedAnyHelper::read,
                UnboundedDataChangeNotificationHelper::read, UnboundedModuleHelper::read);
        for (Consumer<InputStream> read : reads)
        {
            OutputStream out = client.create_output_stream();
            // 0x80000000 is written as an unsigned long; read back into a Java int it is
            // Integer.MIN_VALUE, a negative length, which each sequence reader must reject with
            // MARSHAL. Each loop pass uses a fresh stream so every reader starts at the length.
            out.write_ulong(0x80000000);
            assertThrows(MARSHAL.class, () -> read.accept(out.create_input_stream()));
        }
    }
}
