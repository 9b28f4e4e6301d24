/*
 * Declares only an empty public class, with no fields, methods or behavior.
 */
package de.cyvevia.android.mdrsportimosten;

public class DataBindingTriggerClass {


}
