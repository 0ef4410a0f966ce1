/*
 * Demonstrates level filtering, the tag shared by all loggers, forced logging that ignores the
 * level, and changing a logger's level, with every result printed as a coloured line.
 */
import com.zentevia.consolelogger.ConsoleLogger;
import com.zentevia.consolelogger.Options;

public class Example {
      public static void main(String[] args){
            ConsoleLogger logger=new ConsoleLogger(Options.WARNING);
            logger.Log("shown: WARNING is not below WARNING",Options.WARNING);
            logger.Log("hidden: ERROR is below WARNING",Options.ERROR);

            // Constructing this tagged logger replaces the tag used by every logger, including
            // logger above.
            ConsoleLogger net=new ConsoleLogger("Net",Options.ERROR);
            net.Log("shown in the background colour, with the Net tag",Options.RELEASE,true);
            logger.Log("shown: the most recent tag, Net, prefixes every logger",Options.RELEASE);

            ConsoleLogger.LogForce("shown: LogForce ignores the configured level",Options.DEBUG);

            net.changeOption(Options.DEBUG);
            net.Log("shown: the option is now "+net.getOption(),Options.DEBUG);
      }
}
