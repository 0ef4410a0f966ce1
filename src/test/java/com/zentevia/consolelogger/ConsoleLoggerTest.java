/*
 * Checks ConsoleLogger by capturing what each call writes to standard output and comparing it with
 * an exact ANSI-coloured line. CODES gives each level's colour codes, printed captures one call's
 * output, and line builds the expected text. The tests cover the shared tag, level filtering,
 * forced logging, changing the level and a null level. Each test first constructs a logger, which
 * sets the shared tag its expected prefix relies on.
 */
package com.zentevia.consolelogger;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ConsoleLoggerTest {
      /**
       * Index 0 is the code plain Log uses and index 1 the code used when the special flag is
       * true, as the colour checks below expect.
       */
      private static final Map<Options,String[]> CODES=Map.of(
            Options.DEBUG,new String[]{"34","104"},
            Options.ERROR,new String[]{"31","101"},
            Options.WARNING,new String[]{"33","103"},
            Options.RELEASE,new String[]{"30","100"});

      private static String printed(Runnable call){
            PrintStream out=System.out;
            ByteArrayOutputStream buffer=new ByteArrayOutputStream();
            // Autoflush puts every println in the buffer at once. Restoring in finally puts the
            // real stream back even if the call throws.
            System.setOut(new PrintStream(buffer,true));
            try{
                  call.run();
            }finally{
                  System.setOut(out);
            }
            return buffer.toString();
      }

      private static String line(String code,String tag,String msg){
            // Both escapes are the same ESC character. The line opens a colour code, then the tag
            // and message, then resets attributes before the platform separator; e.g. code 34, tag
            // "Logger: ", msg "a".
            return "\33[0;"+code+"m"+tag+msg+"\u001b[0m"+System.lineSeparator();
      }

      @Test
      void defaultTagOwnTagAndMostRecentTagPrefixesAllOutput(){
            ConsoleLogger first=new ConsoleLogger(Options.DEBUG);
            assertEquals(line("34","Logger: ","a"),printed(()->first.Log("a",Options.DEBUG)));
            // The new logger is discarded, yet its tag now prefixes output from first and from the
            // static LogForce.
            new ConsoleLogger("Net",Options.DEBUG);
            assertEquals(line("34","Net: ","b"),printed(()->first.Log("b",Options.DEBUG)));
            assertEquals(line("31","Net: ","c"),printed(()->ConsoleLogger.LogForce("c",Options.ERROR)));
      }

      @Test
      void logPrintsInForegroundColourOnlyAtOrAboveConfiguredLevel(){
            ConsoleLogger logger=new ConsoleLogger(Options.WARNING);
            assertEquals("",printed(()->logger.Log("low",Options.ERROR)));
            assertEquals(line("33","Logger: ","hi"),printed(()->logger.Log("hi",Options.WARNING)));
      }

      @Test
      void specialLogPrintsInBackgroundColourOnlyAtOrAboveConfiguredLevel(){
            ConsoleLogger logger=new ConsoleLogger(Options.ERROR);
            assertEquals("",printed(()->logger.Log("low",Options.DEBUG,true)));
            assertEquals(line("101","Logger: ","hi"),printed(()->logger.Log("hi",Options.ERROR,true)));
            assertEquals(line("31","Logger: ","plain"),printed(()->logger.Log("plain",Options.ERROR,false)));
      }

      @Test
      void logForcePrintsWhateverTheConfiguredLevel(){
            // The tests expect this to reset the shared tag to the default. RELEASE also shows
            // that LogForce ignores the level.
            new ConsoleLogger(Options.RELEASE);
            assertEquals(line("34","Logger: ","a"),printed(()->ConsoleLogger.LogForce("a",Options.DEBUG)));
            assertEquals(line("104","Logger: ","b"),printed(()->ConsoleLogger.LogForce("b",Options.DEBUG,true)));
      }

      @Test
      void changeOptionTakesEffectOnNextLog(){
            ConsoleLogger logger=new ConsoleLogger(Options.RELEASE);
            assertEquals("",printed(()->logger.Log("a",Options.DEBUG)));
            logger.changeOption(Options.DEBUG);
            assertEquals(Options.DEBUG,logger.getOption());
            assertEquals(line("34","Logger: ","b"),printed(()->logger.Log("b",Options.DEBUG)));
      }

      @Test
      void filterFollowsLevelOrderAndEachLevelPrintsInItsForegroundOrBackgroundCode(){
            ConsoleLogger logger=new ConsoleLogger(Options.DEBUG);
            for(Options configured:Options.values()){
                  logger.changeOption(configured);
                  for(Options level:Options.values()){
                        // A level is shown when it is not below the configured one in enum order;
                        // e.g. configured WARNING and level ERROR gives false, so both outputs
                        // must be empty.
                        boolean shown=level.ordinal()>=configured.ordinal();
                        String[] codes=CODES.get(level);
                        String plain=shown?line(codes[0],"Logger: ","m"):"";
                        String special=shown?line(codes[1],"Logger: ","m"):"";
                        String where=configured+"/"+level;
                        assertEquals(plain,printed(()->logger.Log("m",level)),where);
                        assertEquals(special,printed(()->logger.Log("m",level,true)),where);
                  }
            }
      }

      @Test
      void logWithNullOptionThrowsNullPointerException(){
            ConsoleLogger logger=new ConsoleLogger(Options.DEBUG);
            // Setting a null level does not throw itself; the next Log call is expected to throw
            // instead of printing.
            logger.changeOption(null);
            assertThrows(NullPointerException.class,()->logger.Log("m",Options.DEBUG));
            assertThrows(NullPointerException.class,()->logger.Log("m",Options.DEBUG,true));
      }
}
