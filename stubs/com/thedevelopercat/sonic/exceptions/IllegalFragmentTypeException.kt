// Replacement for the com.thedevelopercat.sonic library (not served by Maven Central): members the app uses.
package com.thedevelopercat.sonic.exceptions

class IllegalFragmentTypeException : IllegalArgumentException("Illegal fragment type")
