/*
 * Tests the PDF export of a stored PIN. export saves a PIN through PinsTest, opens it from the
 * list and presses AddPin's header image button, which starts createPDF for a stored PIN. The
 * tests read the written file with iText, follow the share chooser to its send intent, and check
 * that PdfProvider's content URI serves the same bytes. They also cover a name with a slash, an
 * export started without extras, and a new PIN, which starts nothing.
 */
package de.torvinia.mebopinsafe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import de.torvinia.pdfcreate.createPDF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The PDF of a stored PIN, from AddPin's header button to the share chooser. */
@RunWith(RobolectricTestRunner.class)
public class PdfTest {

	/** Stores a PIN, opens it from Meine PINs and presses AddPin's PDF button. */
	static createPDF export(String name, String... grid) {
		PinsTest.savePin(name, "", grid);
		MeinePins pins = PinsTest.meinePins();
		shadowOf(pins.getListView()).performItemClick(0);
		AddPin add = Host.next(pins, AddPin.class);
		// On AddPin the header's delete image button starts the PDF export for a stored PIN.
		add.findViewById(R.id.imgbtn_delete).performClick();
		return Host.next(add, createPDF.class);
	}

	@Test
	public void storedPinIsWrittenAsPdfAndShared() throws Exception {
		String[] grid = new String[52];
		// Values 100 to 151 are all different, so each one can be found in the extracted text.
		for (int i = 0; i < 52; i++) {
			grid[i] = String.valueOf(100 + i);
		}
		createPDF pdf = export("Girokonto", grid);

		File file = pdf.getFileStreamPath("Girokonto.pdf");
		PdfReader reader = new PdfReader(file.getAbsolutePath());
		String text = PdfTextExtractor.getTextFromPage(reader, 1);
		assertTrue(text, text.contains("Girokonto"));
		// Each letter A to Z must also appear on the page.
		for (char letter = 'A'; letter <= 'Z'; letter++) {
			assertTrue(text, text.contains(String.valueOf(letter)));
		}
		for (String value : grid) {
			assertTrue(value, text.contains(value));
		}
		PdfDictionary images = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
		// The page's resources hold exactly one XObject, an image.
		assertEquals(1, images.size());

		Intent chooser = shadowOf(pdf).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("application/pdf", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", stream.getScheme());
		// The read grant lets the chosen app open this one content URI while the file stays
		// private.
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		InputStream shared = pdf.getContentResolver().openInputStream(stream);
		// The resolver goes through PdfProvider, so equal bytes show that the URI leads to the
		// same file that was written.
		assertArrayEquals(Files.readAllBytes(file.toPath()), shared.readAllBytes());
		shared.close();
	}

	@Test
	public void nameWithSlashIsExportedAndAFailedExportEnds() {
		createPDF pdf = export("EC/Kredit", "1");
		// The slash becomes an underscore in the file name.
		assertTrue(pdf.getFileStreamPath("EC_Kredit.pdf").exists());
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(pdf).getNextStartedActivity().getAction());

		// Without the extras from AddPin the export fails: the activity finishes and shows a
		// toast.
		createPDF failed = Host.start(createPDF.class, new Intent());
		assertTrue(failed.isFinishing());
		assertNotNull(ShadowToast.getLatestToast());
	}

	@Test
	public void newPinStartsNoPdf() {
		AddPin add = PinsTest.newPin("Neu");
		add.findViewById(R.id.imgbtn_delete).performClick();
		// For a new PIN, opened with PINID "NULL", the same button starts no export.
		assertNull(shadowOf(add).getNextStartedActivity());
	}
}
