// Stand-in for the Free Pascal JVM runtime (org.freepascal.rtl), which no registry serves: only
// what this library calls.
package org.freepascal.rtl;

/**
 * Base of every Pascal record compiled for the JVM.
 */
public class FpcBaseRecordType
{
}
