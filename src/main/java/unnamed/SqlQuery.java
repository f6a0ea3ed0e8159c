/*
 * Plain SupportSQLiteQuery holding an SQL string and optional positional arguments. bindTo passes
 * the arguments to bindAll, which binds each one at its 1-based position through bind. bind
 * chooses the statement method by the argument's runtime type.
 */
package unnamed;

public final class SqlQuery implements SupportSQLiteQuery {
   public final String sql;
   public final Object[] bindArgs;

   public SqlQuery(String query) {
      this(query, (Object[])null);
   }

   public SqlQuery(String query, Object[] bindArgs) {
      this.sql = query;
      this.bindArgs = bindArgs;
   }

   public static void bind(SupportSQLiteProgram statement, int index, Object arg) {
      if (arg == null) {
         statement.bindNull(index);
      } else if (arg instanceof byte[]) {
         statement.bindBlob(index, (byte[])arg);
      } else if (arg instanceof Float) {
         // Float is widened to double because SupportSQLiteProgram offers a double binder but no
         // float one.
         statement.bindDouble(index, (double)((Number)arg).floatValue());
      } else if (arg instanceof Double) {
         statement.bindDouble(index, ((Number)arg).doubleValue());
      } else if (arg instanceof Long) {
         statement.bindLong(index, ((Number)arg).longValue());
      } else if (arg instanceof Integer) {
         // Int, Short and Byte all widen to long; for example, a Short 7 binds as 7L.
         statement.bindLong(index, (long)((Number)arg).intValue());
      } else if (arg instanceof Short) {
         statement.bindLong(index, (long)((Number)arg).shortValue());
      } else if (arg instanceof Byte) {
         statement.bindLong(index, (long)((Number)arg).byteValue());
      } else if (arg instanceof String) {
         statement.bindString(index, (String)arg);
      } else if (arg instanceof Boolean) {
         // Booleans are stored as 1 or 0.
         statement.bindLong(index, ((Boolean)arg).booleanValue() ? 1L : 0L);
      } else {
         // Any other type, such as Character or Date, throws instead of binding.
         throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
      }
   }

   public static void bindAll(SupportSQLiteProgram statement, Object[] args) {
      // A null argument array, as from the one-argument constructor, binds nothing. Example: {"a",
      // 5, null} binds the string "a" at 1, the long 5 at 2 and null at 3.
      if (args != null) {
         // Bind positions are 1-based
         for (int index = 0; index < args.length; ++index) {
            bind(statement, index + 1, args[index]);
         }
      }

   }

   @Override
   public String getSql() {
      return this.sql;
   }

   @Override
   public void bindTo(SupportSQLiteProgram statement) {
      bindAll(statement, this.bindArgs);
   }
}
