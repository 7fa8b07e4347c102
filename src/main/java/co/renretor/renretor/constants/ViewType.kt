/*
 * Declares only an empty companion object, so it exposes no constants.
 */
package co.renretor.renretor.constants

class ViewType {
    companion object {

    }
}
