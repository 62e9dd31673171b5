/*
 * Builds a PDF report for one database entry, stamps a background image under each page and offers
 * the result for sending through a chooser. onCreate does it all in one pass: it copies the
 * background resource to private storage, writes a plain PDF, then reads that PDF back and writes
 * a stamped copy named after the entry. addTitlePage turns one cursor row into a heading and three
 * tables, with addEmptyLine for vertical spacing. Any exception on the way shows a toast and
 * closes the activity.
 */
package de.torvinia.pdfcreate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;

import de.torvinia.mebopinsafe.R;
import de.torvinia.sql.MeboDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Starts, builds and shares the report, then finishes once the chooser returns.
 */
public class createPDF extends Activity {
	/**
	 * Request code passed with the chooser; onActivityResult does not check it and finishes for
	 * any result.
	 */
	private static final int EMAILSENDEN = 2000;
	/**
	 * Large bold font for the entry title on the first page; the blue font below is used only for
	 * the table header letters.
	 */
	private static Font catFont = new Font(Font.FontFamily.HELVETICA, 18,
			Font.BOLD);
	private static Font blueFont = new Font(Font.FontFamily.HELVETICA, 12,
			Font.NORMAL, BaseColor.BLUE);
	/**
	 * Output file name, set from column 1 of the entry row before the stamped copy is written.
	 */
	String filePinName = "";
	private Bundle extras;

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createpdf);
		try {

         // The background is copied into private app storage so that Image.getInstance can later
         // load it from a file path instead of a resource stream.
         InputStream is = getResources().openRawResource(R.drawable.pdfbg);
         FileOutputStream os = openFileOutput("pdfbg.jpg",Context.MODE_PRIVATE);
         byte array [] = new byte[is.available()];
         is.read(array);
         os.write(array);
         is.close();
         os.close();
			 
		
			// A4 page with a 72 point left margin and 10 point margins on the other sides.
			Document document = new Document(PageSize.A4, 72, 10, 10, 10);
			FileOutputStream fos = openFileOutput("pdf.pdf",
					Context.MODE_PRIVATE);
			PdfWriter.getInstance(document, fos);
			document.open();
			addMetaData(document);
			MeboDatabase info = new MeboDatabase(this);
			info.open();
			extras = getIntent().getExtras();

			// The "PINID" extra selects the database row; the Intent must carry it or the lookup
			// below gets no valid key.
			String myNum = "NULL";
			try {

				myNum = extras.getString("PINID");
			} catch (NumberFormatException nfe) {
			}
			// Only the first row of the cursor is used, and it must hold at least 56 columns,
			// since addTitlePage reads up to index 55.
			Cursor c = info.getEntryAddPin(myNum);
			c.moveToFirst();
			// File separators in the title become underscores so the name stays a single file in
			// the private directory, e.g. "A/B" gives "A_B.pdf".
			filePinName = c.getString(1).replace(File.separatorChar, '_') + ".pdf";
			// The database is closed here, while the cursor is still read by addTitlePage and
			// closed after it.
			info.close();
			addTitlePage(document, c);
			c.close();
			// Closing the document finishes pdf.pdf, which must be complete before the reader
			// below can parse it.
			document.close();

			FileInputStream fis = openFileInput("pdf.pdf");

			// Second pass: the finished PDF is read back so a stamper can add layers to pages that
			// already exist.
			PdfReader reader = new PdfReader(fis);
			fis.close();
			int n = reader.getNumberOfPages();

			fos = openFileOutput(filePinName, Context.MODE_PRIVATE);

			PdfStamper stamp = new PdfStamper(reader, fos);
			int i = 1;
			
			File file = this.getBaseContext().getFileStreamPath("pdfbg.jpg");
			Image tempimg = Image
					.getInstance(file.getAbsolutePath());

			// Scales the image to fit the whole A4 page and places it at the bottom-left corner,
			// so it covers the page without distortion.
			tempimg.scaleToFit(document.getPageSize().getWidth(), document
								.getPageSize().getHeight());
			tempimg.setAlignment(Image.MIDDLE);
			tempimg.setAbsolutePosition(0, 0);

			BaseFont bf = BaseFont.createFont(BaseFont.TIMES_ROMAN, BaseFont.CP1252, BaseFont.EMBEDDED);
			// Stamp the background image underneath every page
			for (i = 1; i < n + 1; i++) {
				// The under-content layer draws behind the existing text and tables, keeping them
				// readable on top of the image.
				PdfContentByte under = stamp.getUnderContent(i);
				under.addImage(tempimg);

				PdfContentByte over = stamp.getOverContent(i);
				over.beginText();
				over.setFontAndSize(bf, 18);
				over.endText();
			}
			// Closing the stamper writes the stamped copy to filePinName.
			stamp.close();

			// Logs whether the stamped file exists in private storage before it is shared.
			file = this.getBaseContext().getFileStreamPath(filePinName);

			if (file.exists()) {
				Log.e("Create PDF", "Gefunden 1");
			} else {
				Log.e("Create PDF", "Nicht Gefunden 1");
			}
			Intent intent = new Intent(Intent.ACTION_SEND);
			// Builds a content URI from the PdfProvider authority and the encoded file name, so
			// names with spaces or other reserved characters stay one path segment.
			Uri pathpdf = Uri.parse("content://" + PdfProvider.AUTHORITY + "/" + Uri.encode(filePinName));
			intent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
			intent.putExtra(Intent.EXTRA_SUBJECT, "");
			intent.putExtra(Intent.EXTRA_TEXT, " ");
			intent.setType("application/pdf");
			intent.putExtra(Intent.EXTRA_STREAM, pathpdf);
			// The read-permission flag lets the app picked in the chooser open the content URI for
			// the private file.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivityForResult(
					Intent.createChooser(intent, "E-Mail senden via:"),
					EMAILSENDEN);

		} catch (Exception e) {
			// Any failure from file I/O, the database or iText ends up here; the user sees a toast
			// and the activity closes.
			e.printStackTrace();
			Toast.makeText(this, "PDF konnte nicht erstellt werden", Toast.LENGTH_LONG).show();
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The activity closes as soon as the chooser returns, whatever the user chose.
		this.finish();
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Sets every metadata field to an empty string.
	 */
	private static void addMetaData(Document document) {
		document.addTitle("");
		document.addSubject("");
		document.addKeywords("");
		document.addAuthor("");
		document.addCreator("");
	}

	/**
	 * Adds the title from column 1, then three tables that each have a lettered header row and two
	 * data rows. The first data row takes the even cursor columns and the second the odd ones. For
	 * the first table, i from 0 to 18 reads columns 4, 6 and so on up to 22, then i from 1 to 19
	 * reads columns 5 up to 23.
	 */
	private static void addTitlePage(Document document, Cursor c)
			throws DocumentException {
		Paragraph preface = new Paragraph();
		// Thirteen blank lines push the title down the first page.
		addEmptyLine(preface, 13);
		preface.add(new Paragraph(c.getString(1), catFont));
		addEmptyLine(preface, 2);
		document.add(preface);
		PdfPTable table = new PdfPTable(10);
		table.setHorizontalAlignment(Element.ALIGN_LEFT);
		float[] columnWidths = new float[] { 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f,
				2f };
		table.setWidths(columnWidths);
		// Ten equal relative widths across 60 percent of the usable width give each column 6
		// percent, the same as in the six-column table at 36 percent.
		table.setWidthPercentage(60);
		PdfPCell c1 = new PdfPCell(new Phrase("A", blueFont));
		c1.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c1);
		PdfPCell c11 = new PdfPCell(new Phrase("B", blueFont));
		c11.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c11);
		PdfPCell c12 = new PdfPCell(new Phrase("C", blueFont));
		c12.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c12);
		PdfPCell c13 = new PdfPCell(new Phrase("D", blueFont));
		c13.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c13);
		PdfPCell c14 = new PdfPCell(new Phrase("E", blueFont));
		c14.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c14);
		PdfPCell c15 = new PdfPCell(new Phrase("F", blueFont));
		c15.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c15);
		PdfPCell c16 = new PdfPCell(new Phrase("G", blueFont));
		c16.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c16);
		PdfPCell c17 = new PdfPCell(new Phrase("H", blueFont));
		c17.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c17);
		PdfPCell c18 = new PdfPCell(new Phrase("I", blueFont));
		c18.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c18);
		PdfPCell c19 = new PdfPCell(new Phrase("J", blueFont));
		c19.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c19);
		// Marks the letter row as a header, which iText repeats if the table breaks across a page.
		table.setHeaderRows(1);
		int i;
		for (i = 0; i < 20; i = i + 2) {
			PdfPCell c110 = new PdfPCell(new Phrase(c.getString(i + 4)));
			c110.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(c110);

		}

		for (i = 1; i < 20; i = i + 2) {
			PdfPCell c110 = new PdfPCell(new Phrase(c.getString(i + 4)));
			c110.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(c110);

		}

		document.add(table);
		Paragraph preface1 = new Paragraph();
		addEmptyLine(preface1, 1);
		document.add(preface1);

		// Second table: same layout with headers K to T, filled from cursor columns 24 to 43.
		table = new PdfPTable(10);
		table.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.setWidths(columnWidths);
		table.setWidthPercentage(60);
		
		PdfPCell c110 = new PdfPCell(new Phrase("K", blueFont));
		c110.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c110);
		PdfPCell c111 = new PdfPCell(new Phrase("L", blueFont));
		c111.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c111);
		PdfPCell c112 = new PdfPCell(new Phrase("M", blueFont));
		c112.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c112);
		PdfPCell c113 = new PdfPCell(new Phrase("N", blueFont));
		c113.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c113);
		PdfPCell c114 = new PdfPCell(new Phrase("O", blueFont));
		c114.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c114);
		PdfPCell c115 = new PdfPCell(new Phrase("P", blueFont));
		c115.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c115);
		PdfPCell c116 = new PdfPCell(new Phrase("Q", blueFont));
		c116.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c116);
		PdfPCell c117 = new PdfPCell(new Phrase("R", blueFont));
		c117.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c117);
		PdfPCell c118 = new PdfPCell(new Phrase("S", blueFont));
		c118.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c118);
		PdfPCell c119 = new PdfPCell(new Phrase("T", blueFont));
		c119.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c119);
		table.setHeaderRows(1);

		for (i = 20; i < 40; i = i + 2) {
			PdfPCell c120 = new PdfPCell(new Phrase(c.getString(i + 4)));
			c120.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(c120);

		}

		for (i = 21; i < 40; i = i + 2) {
			PdfPCell c120 = new PdfPCell(new Phrase(c.getString(i + 4)));
			c120.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(c120);

		}
		document.add(table);
		Paragraph preface2 = new Paragraph();
		addEmptyLine(preface2, 1);
		document.add(preface2);

		// Third table has six columns.
		table = new PdfPTable(6);
		table.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.setWidths(new float[] { 2f, 2f, 2f, 2f, 2f, 2f });
		table.setWidthPercentage(36);
		PdfPCell c120 = new PdfPCell(new Phrase("U", blueFont));
		c120.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c120);
		PdfPCell c121 = new PdfPCell(new Phrase("V", blueFont));
		c121.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c121);
		PdfPCell c122 = new PdfPCell(new Phrase("W", blueFont));
		c122.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c122);
		PdfPCell c123 = new PdfPCell(new Phrase("X", blueFont));
		c123.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c123);
		PdfPCell c124 = new PdfPCell(new Phrase("Y", blueFont));
		c124.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c124);
		PdfPCell c125 = new PdfPCell(new Phrase("Z", blueFont));
		c125.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(c125);
		table.setHeaderRows(1);

		// i takes 40, 42 and so on up to 50, reading even columns 44 to 54; the next loop takes 41
		// up to 51, reading odd columns 45 to 55. That fills exactly two rows of six.
		for (i = 40; i < 51; i = i + 2) {
			PdfPCell c126 = new PdfPCell(new Phrase(c.getString(i + 4)));
			c126.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(c126);

		}
		for (i = 41; i < 52; i = i + 2) {
			PdfPCell c126 = new PdfPCell(new Phrase(c.getString(i + 4)));
			c126.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(c126);

		}
		document.add(table);
	}

	/**
	 * Each added paragraph holds a single space, which takes one line of height; a number of 0 or
	 * less adds nothing.
	 */
	private static void addEmptyLine(Paragraph paragraph, int number) {
		for (int i = 0; i < number; i++) {
			paragraph.add(new Paragraph(" "));
		}
	}
}
