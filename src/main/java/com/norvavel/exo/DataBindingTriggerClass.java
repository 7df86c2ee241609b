/*
 * Declares an empty public class with no fields or methods.
 */
package com.norvavel.exo;

public class DataBindingTriggerClass {
}
