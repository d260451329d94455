package com.branerix.ln.requisition;

/**
 * Empty marker class for data binding.
 */
public class DataBindingTriggerClass {
}
