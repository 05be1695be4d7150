/*
 * A package-private base that joins Logger with Serializable.
 */
package helpers;

import lib.logging.Logger;

import java.io.Serializable;

abstract class SerializableLogger implements Logger, Serializable {

}
