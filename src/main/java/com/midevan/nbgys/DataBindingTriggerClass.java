/*
 * An empty class with no fields or methods.
 */
package com.midevan.nbgys;

public class DataBindingTriggerClass {
}
