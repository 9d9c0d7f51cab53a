/*
 * Converts between date text and LocalDate using a pattern the caller supplies, and returns null
 * for missing input instead of failing.
 */
package br.gov.altedex.backendreferencia.utils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class DataUtils {
     /**
      * Blank or null text gives null; text that does not match the pattern makes LocalDate.parse
      * throw DateTimeParseException.
      */
     public static LocalDate convertStringToLocalDate(String date, String format){
         return StringUtils.isNotBlank(date) ? LocalDate.parse(date, DateTimeFormatter.ofPattern(format)) : null;
     }

     /**
      * A null date or a null format both give null.
      */
     public static String convertLocalDateToString(LocalDate date, String format){
         if(Objects.isNull(date) || Objects.isNull(format))
             return null;
         return DateTimeFormatter.ofPattern(format).format(date);
     }
}
