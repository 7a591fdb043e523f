/*
 * Supplies fixed configuration values through the AppticsDataProcessor interface, each method
 * taking no arguments and returning a constant string. Flags and numbers are returned as text as
 * well, so turning them into booleans or ints is left to whoever calls these methods.
 */
package com.zoho.apptics.core;

public class AppticsResourceProcessor implements AppticsDataProcessor{

    @Override
    public String a(){return "YOUR_APPTICS_ID_1";}

    @Override
    public String c(){return "YOUR_APPTICS_ID_2";}

    @Override
    public String d(){return "YOUR_APPTICS_ID_3";}

    @Override
    public String e(){return "YOUR_APPTICS_PUBLIC_KEY";}

    @Override
    public String b(){return "YOUR_APPTICS_SECRET";}

    @Override
    public String f(){return "YOUR_APPTICS_ID_4";}

    @Override
    public String g(){return "YOUR_APPTICS_ID_5";}

    @Override
    public String h(){return "YOUR_APPTICS_ID_6";}

    /**
     * A boolean flag returned as the text "false", not as a boolean value.
     */
    @Override
    public String i(){return "false";}

    @Override
    public String j(){return "1";}

    /**
     * Numeric settings such as this one come back as decimal text, not as int values.
     */
    @Override
    public String k(){return "5864";}

    @Override
    public String l(){return "1";}

    @Override
    public String m(){return "4";}

    @Override
    public String n(){return "https://apptics.zoho.in";}

    @Override
    public String o(){return "YOUR_APPTICS_ID_7";}

    /**
     * Its value is a package-name string, in the same text form as the others.
     */
    public String p(){return "com.zoho.books";}

    public String q() {
        return "true";
    }

    public String r() {
        return "1";
    }

}
