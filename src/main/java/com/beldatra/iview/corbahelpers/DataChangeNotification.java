/*
 * Plain record of one change: a flag, an integer type and two string arrays, properties and
 * values. DataChangeNotificationHelper marshals it field by field, and the no-arg constructor
 * leaves it false, 0 and null.
 */
package com.beldatra.iview.corbahelpers;

public final class DataChangeNotification implements org.omg.CORBA.portable.IDLEntity
{
    public boolean hasData;
    public int type;
    public String[] properties;
    public String[] values;

    public DataChangeNotification()
    {
    }

    public DataChangeNotification(
            boolean hasData,
            int type,
            String[] properties,
            String[] values
    )
    {
        this.hasData = hasData;
        this.type = type;
        this.properties = properties;
        this.values = values;
    }
} // class DataChangeNotification
