/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package co.renretor.renretor;

public class DataBindingInfo {
}
