/*
 * String pair; the no-arg constructor leaves both null for the JSON adapter to fill.
 */
package unnamed;

public class NameValuePair
{
    String name;
    String value;


    public NameValuePair()
    {

    }

    public NameValuePair( String name, String value )
    {
        this.name = name;
        this.value = value;
    }
}
