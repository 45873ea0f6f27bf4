/*
 * Declares a card session that opens files from requests, reads records of a given length for a
 * listener, reports mode, length and parser, and can flush, reset or cancel; no call order is
 * fixed here.
 */
package app.card.session;

import app.file.FileRequest;
import app.file.RecordListener;
import app.io.FileHandle;
import app.io.RecordResult;
import app.parser.RecordParser;

public abstract interface SessionHandler
{
   public abstract FileHandle openFile(FileRequest request);

   public abstract void cancel();

   public abstract RecordResult readRecord(RecordListener listener, long length);

   public abstract void setListener(RecordListener listener);

   public abstract FileRequest.Mode getMode(boolean enabled);

   public abstract long getLength(FileRequest request);

   public abstract void flush();

   public abstract void reset();

   public abstract RecordParser getParser();
}
