/*
 * A logger that discards every call. One shared instance serves as ProxyLogger's fallback once the
 * repository has been post-initialized.
 */
package helpers;

public class NOPLogger extends NamedLogger {

    /**
     * The constructor is protected and every logging method is final, so subclasses cannot turn
     * output back on.
     */
    public static final NOPLogger instance = new NOPLogger();

    protected NOPLogger() {}

    @Override
    public final void trace(String msg) { }

    @Override
    public final void info(String format, Object arg) { }

    @Override
    public final void warn(String format, Object arg1, Object arg2) { }

    @Override
    public final void info(String msg, Throwable t) { }

    @Override
    public final void error(String format, Object... arguments) { }

    @Override
    public final void info(String msg) { }

    @Override
    public String getName() {
        return "NOP";
    }

}
