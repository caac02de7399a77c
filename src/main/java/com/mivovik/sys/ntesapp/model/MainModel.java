/*
 * Plain mutable holder for a name, a color string and an int drawable.
 */
package com.mivovik.sys.ntesapp.model;

public class MainModel {

    public String name;
    public String color;
    public int drawable;
}
