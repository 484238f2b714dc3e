package com.jalvavex.whithertheeth;

/** An icon paired with a title */
public class Weather {

    /** The icon */
    public int icon;
    
    /** The title */
    public String title;
    
    /** Create a new Weather object with no icon and no title */
    public Weather() {

    }

    /**
     * Creates a new Weather object with given icon and title
     *
     * @param icon The resource id of the icon
     * @param title The title
     */
    public Weather(int icon, String title) {
        // Fields are public and assigned as given; a null title is stored unchecked, and nothing
        // ties the icon to an existing resource.
        this.icon  = icon;
        this.title = title;
    }

}
