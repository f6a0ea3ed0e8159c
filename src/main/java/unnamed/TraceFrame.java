package unnamed;

/**
 * Represents data about one frame in stack trace.
 */
public interface TraceFrame {
   /**
    * @return stack trace element which represents method in stack trace.
    */
   StackTraceElement getStackTraceElement();

   /**
    * @return collector which has data about caller of current method.
    */
   TraceFrame getCaller();

}
