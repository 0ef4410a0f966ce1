/*
 * Filters messages against a severity threshold and prints them to standard output wrapped in ANSI
 * color codes. Each instance holds its threshold in option, which changeOption can swap at any
 * time. Log compares a message's level with that threshold and, when the message passes, hands it
 * to the static LogForce, which builds the colored line and prints it. The prefix TAG is static,
 * so every instance and the static LogForce share the tag set by the most recently constructed
 * logger.
 */
package com.zentevia.consolelogger;

public class ConsoleLogger {
      /**
       * Threshold level; Log throws NullPointerException if this is null, since switching on a
       * null enum does.
       */
      private Options option;
      public Options getOption() {
            return option;
      }
      public void changeOption(Options option){
            this.option=option;
      }
      /**
       * Because this is static, constructing a second logger replaces the tag for all instances;
       * before any constructor runs it is null and prints as "null".
       */
      private static String TAG;
      
      /**
       * Uses the default prefix "Logger: ", overwriting any tag set by an earlier logger.
       */
      public ConsoleLogger(Options opt){
            TAG="Logger: ";
            this.option=opt;
      }
      
      public ConsoleLogger(String Tag,Options opt){
            // The tag gets a trailing colon and space, e.g. "Net" becomes "Net: ".
            TAG=Tag+": ";
            this.option=opt;
      }
      // Prints the message only when its level is not below the configured one
      // (order: DEBUG, ERROR, WARNING, RELEASE).
      public void Log(String msg,Options opt){
            // Example: with a WARNING threshold, an ERROR message hits an empty case and prints
            // nothing, while a RELEASE message is printed; a DEBUG threshold prints every level.
            switch(option){
            case DEBUG:
                  switch(opt){
                  case DEBUG:
                        LogForce(msg,opt);
                        break;
                  case ERROR:
                        LogForce(msg,opt);
                        break;
                  case WARNING:
                        LogForce(msg,opt);
                        break;
                  case RELEASE:
                        LogForce(msg,opt);
                        break;
                  }
                  break;
            case ERROR:
                  switch(opt){
                  case DEBUG:
                        break;
                  case ERROR:
                        LogForce(msg,opt);
                        break;
                  case WARNING:
                        LogForce(msg,opt);
                        break;
                  case RELEASE:
                        LogForce(msg,opt);
                        break;
                  }
                  break;
            case WARNING:
                  switch(opt){
                  case DEBUG:
                        break;
                  case ERROR:
                        break;
                  case WARNING:
                        LogForce(msg,opt);
                        break;
                  case RELEASE:
                        LogForce(msg,opt);
                        break;
                  }
                  break;
            case RELEASE:
                  switch(opt){
                  case DEBUG:
                        break;
                  case ERROR:
                        break;
                  case WARNING:
                        break;
                  case RELEASE:
                        LogForce(msg,opt);
                        break;
                  }
                  break;
            }
      }
      
      /**
       * Uses the same filtering table as the two-argument Log and only passes the special flag
       * through; the two-argument form behaves like calling this with false.
       */
      public void Log(String msg,Options opt,boolean specialMessage){
            switch(option){
            case DEBUG:
                  switch(opt){
                  case DEBUG:
                        LogForce(msg,opt,specialMessage);
                        break;
                  case ERROR:
                        LogForce(msg,opt,specialMessage);
                        break;
                  case WARNING:
                        LogForce(msg,opt,specialMessage);
                        break;
                  case RELEASE:
                        LogForce(msg,opt,specialMessage);
                        break;
                  }
                  break;
            case ERROR:
                  switch(opt){
                  case DEBUG:
                        break;
                  case ERROR:
                        LogForce(msg,opt,specialMessage);
                        break;
                  case WARNING:
                        LogForce(msg,opt,specialMessage);
                        break;
                  case RELEASE:
                        LogForce(msg,opt,specialMessage);
                        break;
                  }
                  break;
            case WARNING:
                  switch(opt){
                  case DEBUG:
                        break;
                  case ERROR:
                        break;
                  case WARNING:
                        LogForce(msg,opt,specialMessage);
                        break;
                  case RELEASE:
                        LogForce(msg,opt,specialMessage);
                        break;
                  }
                  break;
            case RELEASE:
                  switch(opt){
                  case DEBUG:
                        break;
                  case ERROR:
                        break;
                  case WARNING:
                        break;
                  case RELEASE:
                        LogForce(msg,opt,specialMessage);
                        break;
                  }
                  break;
            }
      }
      
      /**
       * Skips the threshold check entirely and prints with the normal, non-special coloring.
       */
      public static void LogForce(String msg,Options opt){
            LogForce(msg,opt,false);
      }
      
      // Colors the output with ANSI codes: foreground color normally, background color when special.
      public static void LogForce(String msg,Options opt,boolean specialMessage){
            // The line is laid out as color code, tag, message, reset code; a null msg is appended
            // as the text "null".
            StringBuilder sb = new StringBuilder();
            switch(opt){
            case DEBUG:
                  if(!specialMessage)
                        sb.append("\33[0;34m"+TAG);
                  else
                        sb.append("\33[0;104m"+TAG);
                  break;
            case ERROR:
                  if(!specialMessage)
                        sb.append("\33[0;31m"+TAG);
                  else
                        sb.append("\33[0;101m"+TAG);
                  break;
            case WARNING:
                  if(!specialMessage)
                        sb.append("\33[0;33m"+TAG);
                  else
                        sb.append("\33[0;103m"+TAG);
                  break;
            case RELEASE:
                  if(!specialMessage)
                        sb.append("\33[0;30m"+TAG);
                  else
                        sb.append("\33[0;100m"+TAG);
                  break;
            }
            sb.append(msg);
            // Resets terminal attributes so the color does not carry over into later console
            // output.
            sb.append("\u001b[0m");
            System.out.println(sb.toString());
      }
}
