/* Stand-in for the kd.bos platform (stubs/): a logger. */
package kd.bos.logging;

public interface Log {

    void info(String message);
}
